/*
 * Wraps one private SharedPreferences file of the application context, reached through static
 * methods or through the shared instance from getInstance. Plain values go through put and get,
 * where the Java type of the value or of the default picks the typed editor call or getter.
 * setObject and getObject store whole objects as Base64 text of their Java serialization. Every
 * method looks the file up again by name rather than keeping a reference.
 */
package com.norvevio.governance.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.norvevio.governance.base.AppApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Map;

/**
 * 类描述：SharedPreference封装工具类
 */
public class SharePreferenceUtil {

    /**
     * Throwing here makes even reflective instantiation fail; the one instance, for callers that
     * reach the static members through getInstance(), is built by the constructor below.
     */
    private SharePreferenceUtil() {
        throw new UnsupportedOperationException(
                "SharePreferenceUtil is not allowed to be instantiated");
    }

    /**
     * The one instance handed out by getInstance(), for callers that reach the static members
     * through an instance; built by the private constructor below, not the throwing one.
     */
    private static final SharePreferenceUtil INSTANCE = new SharePreferenceUtil(true);

    /**
     * Does nothing; the boolean only gives it a signature distinct from the throwing constructor.
     */
    private SharePreferenceUtil(boolean shared) {
    }

    /**
     * 获取实例；实例上的get/put/removeData与静态方法读写同一个SP文件
     */
    public static SharePreferenceUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 清空SP中保存的数据，与clear()相同
     */
    public void removeData() {
        clear();
    }

    /**
     * 应用的SP文件名
     */
    private static final String FILE_NAME = "blk_share_data";

    /**
     * SP中写入数据
     *
     * @param key   键值
     * @param value 要写入的值
     */
    public static void put(String key, Object value) {
        // A null value is ignored, so put never removes a key; remove does that.
        if (value != null) {
            SharedPreferences mSharedPreferences = AppApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            if (value instanceof String) {
                editor.putString(key, (String) value);

            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);

            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);

            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else
                editor.putString(key, value.toString());
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a get right after sees the new value.
            editor.apply();
        }

    }

    /**
     * SP中读取数据，类型由默认值决定
     *
     * @param key      键值
     * @param defValue 默认值
     * @return 读取的结果
     */
    public static Object get(String key, Object defValue) {
        SharedPreferences mSharedPreferences = AppApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default's class picks the getter: get("n", 0) calls getInt and returns an Integer. A
        // null default, or one of another type, returns null without reading. If the stored value
        // has a different type than the default, the typed getter throws ClassCastException.
        if (defValue instanceof String)
            return mSharedPreferences.getString(key, (String) defValue);
        else if (defValue instanceof Integer)
            return mSharedPreferences.getInt(key, (int) defValue);
        else if (defValue instanceof Boolean)
            return mSharedPreferences.getBoolean(key, (boolean) defValue);
        else if (defValue instanceof Float)
            return mSharedPreferences.getFloat(key, (float) defValue);
        else if (defValue instanceof Long)
            return mSharedPreferences.getLong(key, (long) defValue);
        else return null;
    }

    /**
     * 移除SP中对应key的value
     *
     * @param key 键值
     */
    public static void remove(String key) {
        SharedPreferences mSharedPreferences = AppApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(key).apply();
    }

    /**
     * 清空SP中的value
     */
    public static void clear() {
        SharedPreferences mSharedPreferences = AppApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Empties the whole file, including objects stored by setObject.
        editor.clear().apply();
    }

    /**
     * 判断是否存在该key
     *
     * @param key 键值
     * @return 是否存在
     */
    public static boolean contains(String key) {
        SharedPreferences mSharedPreferences = AppApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return mSharedPreferences.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @return 所有键值对
     */
    public static Map<String, ?> getAll() {
        SharedPreferences mSharedPreferences = AppApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return mSharedPreferences.getAll();
    }

    /**
     * 将对象序列化后以Base64字符串存入SP
     *
     * @param key    首选项名
     * @param object 存放到sp里面的对象
     */
    public static void setObject(String key, Object object) {

        SharedPreferences sp = AppApplication.getContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // The object must be Serializable; otherwise writeObject throws an IOException, which is
        // caught and logged, and nothing is stored.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Base64.DEFAULT inserts line breaks, which the decode in getObject with the same flag
            // accepts.
            String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, objectVal);
            // commit writes synchronously, unlike the apply used by put, remove and clear.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 从SP中读取Base64字符串并反序列化为对象
     *
     * @param key   首选项名称
     * @param clazz 需要转换的类型
     * @param <T>   返回数据的类型
     * @return 返回得到的传入数据
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        T result = null;
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // A missing key returns null without decoding anything.
        if (sp.contains(key)) {
            // A key written by put with a non-String value makes getString throw
            // ClassCastException here.
            String objectVal = sp.getString(key, null);
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                // The cast is unchecked, so a stored object of another class surfaces as a
                // ClassCastException only where the caller assigns the result.
                result = (T) ois.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bais != null) {
                        bais.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
