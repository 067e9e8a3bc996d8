/*
 * Store product whose identity rests on id alone. equals and hashCode use the same field, so items
 * behave consistently in hash sets and maps.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.Objects;

/** A store product; two items are the same product when their ids are equal. */
public class ProductDataItem implements Serializable {
    private String id;
    private String title;
    private String price;
    private String mrp;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getImage() {
        return image;
    }

    @Override
    public boolean equals(Object other) {
        // Only id is compared, so items with the same id but different prices are equal. Two items
        // whose ids are both null are also equal, since Objects.equals(null, null) is true.
        return other instanceof ProductDataItem && Objects.equals(id, ((ProductDataItem) other).id);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing id only; a null id hashes to 0.
        return Objects.hashCode(id);
    }
}
