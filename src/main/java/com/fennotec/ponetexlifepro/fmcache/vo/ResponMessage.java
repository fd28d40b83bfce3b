package com.fennotec.ponetexlifepro.fmcache.vo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A platform reply {"head":{..},"success":..,"body":..} with a typed body.
 */
public class ResponMessage<T> {
    private ResponseHead head;
    private T body;

    /**
     * Parses a reply whose body is one object of type clazz. Null or empty input gives null;
     * malformed JSON throws Gson's JsonSyntaxException.
     */
    public static <T> ResponMessage<T> fromJson(String json, Class<T> clazz) {
        Type type = TypeToken.getParameterized(ResponMessage.class, clazz).getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Parses a reply whose body is an array of clazz objects.
     */
    public static <T> ResponMessage<List<T>> listFromJSON(String json, Class<T> clazz) {
        Type listType = TypeToken.getParameterized(List.class, clazz).getType();
        Type type = TypeToken.getParameterized(ResponMessage.class, listType).getType();
        return new Gson().fromJson(json, type);
    }

    public T getBody() {
        return body;
    }
}
