/*
 * Converts a string list to and from one JSON array column value with a single Gson instance for
 * each converter. For example, ["a.jpg","b.jpg"] is stored as that text and read back as a
 * two-element list; null maps to null in both directions.
 */
package com.fennotec.ponetexlifepro.fmcache.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a List<String> column (file lists) as one JSON array string.
 */
public class GreenConverter implements PropertyConverter<List<String>, String> {

    private final Gson gson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // Blank text such as "  " reads as an empty list, never null, and never reaches Gson.
        if (databaseValue.trim().length() == 0) {
            return new ArrayList<>();
        }
        // TypeToken keeps the String element type, which List.class alone would lose to erasure.
        return gson.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
