package config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the stored list of Firebase topic slugs. */
public class SlugsTypeToken extends TypeToken<List<String>> {
}
