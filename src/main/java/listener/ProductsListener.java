/*
 * Screen callbacks, plus delivery of the product list to show.
 */
package listener;

import com.appx.core.model.ProductDataItem;

import java.util.List;

public interface ProductsListener extends ScreenListener {
    void showProducts(List<ProductDataItem> products);
}
