package com.appx.core.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import utils.AppUtils;

/** Image helper of the screens that attach pictures: sends a picture or file to the backend, which serves it to every user. */
public class ImageHelperViewModel extends ViewModel {

    /**
     * Sends the bytes behind the Uri (Base64, with its extension) to the backend; done gets the address it serves them at,
     * "" when there is no Uri or it cannot be read.
     */
    public void upload(Context context, Uri file, Consumer<String> done) {
        byte[] bytes = file == null ? null : AppUtils.readBytes(context, file);
        if (bytes == null) {
            done.accept("");
            return;
        }
        Map<String, String> record = new LinkedHashMap<>();
        record.put("fileExtension", AppUtils.getFileExtension(context, file));
        record.put("file", Base64.encodeToString(bytes, Base64.NO_WRAP));
        BackendClient.create("uploads", record, JsonObject.class, stored -> done.accept(stored.get("url").getAsString()));
    }
}
