/*
 * Persists values in SharedPreferences. Each call opens the preference file named by name and
 * reads or writes a single entry whose key is that same name. Lists and beans are stored as JSON
 * strings through the Gson instance; booleans are stored natively. The sp and editor fields are
 * overwritten by every call, and deleteCache uses the editor left by the most recent save.
 */
package com.fenvatec.interdefend.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SPUtils {
    private SharedPreferences.Editor editor;
    private SharedPreferences sp;
    private Gson gson = initGson();
    /**
     * Created lazily on first use, with no locking.
     */
    private static SPUtils instance;

    public static SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /**
     * 将对象集序列化在SP中保存
     */
    public <T> void saveDataList(Context context, String name, List<T> list) { // 泛型的方法
        // A null list leaves whatever was stored before unchanged.
        if (list == null) {
            return;
        }
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString(name, gson.toJson(list));
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 从SP中获取已保存的对象集
     */
    public <T> List<T> getDataList(Context context, String name, Class<T> cls) {
        List<T> datas = new ArrayList<>();
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // A null default tells a missing entry apart from a stored one, and yields an empty list.
        String json = sp.getString(name, null);
        if (json == null) {
            return datas;
        }
        JsonParser parser = new JsonParser();
        // The stored value must be a JSON array. Each element is deserialized on its own with cls,
        // because a Class cannot carry the list's element type.
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (JsonElement elem : array) {
            datas.add(gson.fromJson(elem, cls));
        }
        return datas;
    }
    /**
     * Same as getDataList, but fills a LinkedList.
     */
    public <T> LinkedList<T> getDataLinkedList(Context context, String name, Class<T> cls) {
        LinkedList<T> datas = new LinkedList<>();
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        String json = sp.getString(name, null);
        if (json == null) {
            return datas;
        }
        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (JsonElement elem : array) {
            datas.add(gson.fromJson(elem, cls));
        }
        return datas;
    }

    public <T> void saveDataLinkedList(Context context, String name, LinkedList<T> list) { // 泛型的方法
        if (list == null) {
            return;
        }
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString(name, gson.toJson(list));
        editor.apply();
    }
    /**
     * 将JavaBean序列化保存到SP中
     */
    public <T> void savaData(Context context, String name, T data) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString(name, gson.toJson(data));
        editor.apply();
    }

    /**
     * 从SP中获取JavaBean
     */
    public <T> T getData(Context context, String name, Class<T> cls) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        String json = sp.getString(name, null);
        // Gson returns null for a null string, so a missing entry yields null.
        return gson.fromJson(json, cls);
    }

    /**
     * 清空当前SP文件
     */
    public void clearData(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Removes every entry in that preference file, not just the key equal to name.
        sp.edit().clear().apply();
    }

    /**
     * 清除缓存
     */
    public void deleteCache(File[] files) {
        // Relies on the editor from the last save call, so one of the save methods must have run
        // before this. commit writes synchronously.
        editor.clear();
        editor.commit();
        for (File file : files) {
            // When a delete fails, for example on a non-empty directory, the method recurses into
            // that entry's children.
            if (!file.delete()) {
                deleteCache(file.listFiles());
            }
        }
    }

    /**
     * Registers an adapter for the Object type, so values declared as Object are read into
     * ArrayList, HashMap, String, Integer or Double, Boolean, or null instead of Gson's default
     * mapping.
     */
    private Gson initGson() {
        TypeToken<Object> typeToken = new TypeToken<Object>(){};
        return new GsonBuilder().registerTypeAdapter(typeToken.getType(), new TypeAdapter<Object>(){

            @Override
            public void write(JsonWriter out, Object value) {
            }

            @Override
            public Object read(JsonReader reader) throws IOException {
                // peek picks the branch without consuming the token.
                JsonToken token = reader.peek();
                switch (token) {
                    case BEGIN_ARRAY:
                        List<Object> list = new ArrayList<>();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            // Nested values are read by the same method, so arrays and objects of
                            // any depth are rebuilt.
                            list.add(read(reader));
                        }
                        reader.endArray();
                        return list;
                    case BEGIN_OBJECT:
                        Map<String, Object> map = new HashMap<>();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            map.put(reader.nextName(), read(reader));
                        }
                        reader.endObject();
                        return map;
                    case STRING:
                        return reader.nextString();
                    case NUMBER:
                        /**
                         * 改写数字的处理逻辑，将数字值分为整型与浮点型。
                         */
                        double dbNum = reader.nextDouble();
                        // Values above Long.MAX_VALUE stay as double.
                        if (dbNum > Long.MAX_VALUE) {
                            return dbNum;
                        }
                        /**
                         * 如果存在精确度损坏则返回浮点型。
                         */
                        int intNum = (int) dbNum;
                        // Examples: 5.0 casts to 5, which is equal, so Integer 5 is returned. 2.5
                        // casts to 2, which is not equal, so Double 2.5 is returned. 3e9 casts to
                        // Integer.MAX_VALUE, which is not equal, so Double 3.0E9 is returned.
                        if (intNum == dbNum) {
                            return intNum;
                        } else {
                            return dbNum;
                        }
                    case BOOLEAN:
                        return reader.nextBoolean();
                    case NULL:
                        reader.nextNull();
                        return null;
                    default:
                        // Tokens such as END_ARRAY, NAME or END_DOCUMENT cannot begin a value at
                        // this point.
                        throw new IllegalStateException();
                }
            }
        }).create();
    }
    /**
     * Returns val when the key is absent.
     */
    public boolean getBoolean(Context context,String name,boolean val){
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        if(sp!=null){
            return sp.getBoolean(name,val);
        }
        return val;
    }
    /**
     * Stored under the key name in the file also called name, matching getBoolean.
     */
    public void saveBoolean(Context context,String name,boolean val){
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        if(sp!=null){
            sp.edit().putBoolean(name,val).apply();
        }
    }
}
