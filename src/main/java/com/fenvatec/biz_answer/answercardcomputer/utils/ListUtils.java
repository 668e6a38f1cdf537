/*
 * Deep-copies a list by serializing it to an in-memory byte stream and reading it back, so the
 * copy shares no objects with the source. getInstance lazily creates one shared instance without
 * locking.
 */
package com.fenvatec.biz_answer.answercardcomputer.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    private static  ListUtils utils;

    public static ListUtils getInstance(){
        if (utils == null)
            utils = new ListUtils();

        return utils;
    }


    /**
     * 深度复制Lsit
     * */
    public <E> List<E> deepCopy(List<E> srcList) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            // The list and every element must be Serializable, otherwise writeObject throws
            // NotSerializableException, an IOException.
            out.writeObject(srcList);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            @SuppressWarnings("unchecked")
            List<E> dest = (List<E>) in.readObject();
            return dest;
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so a failed copy looks the same as an empty list to the
        // caller.
        return new ArrayList<E>();
    }
}
