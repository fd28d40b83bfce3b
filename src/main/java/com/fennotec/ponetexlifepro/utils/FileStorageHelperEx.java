package com.fennotec.ponetexlifepro.utils;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileStorageHelperEx {
    private final static String SEPARATOR = File.separator;
    public static void copyFilesFromRaw(Context context, int id, String fileName, String storagePath){
        // The stream is closed only when readInputStream actually writes a new file.
        InputStream inputStream = context.getResources().openRawResource(id);
        File file = new File(storagePath);
        if (!file.exists()){
            file.mkdirs();
        }
        // The target path is storagePath, the separator, then fileName.
        readInputStream(storagePath + SEPARATOR + fileName,inputStream);
    }
    public static void readInputStream(String storagePath, InputStream inputStream) {
        File file = new File(storagePath);
        try {
            // An existing file is never overwritten, so the copy happens at most once per path.
            // Otherwise the stream stays open.
            if (!file.exists()){
                FileOutputStream fos = new FileOutputStream(file);
                // The loop reads until -1, so more data than available() reports is still copied.
                byte[] buffer = new byte[inputStream.available()];
                int len = -1;
                while ((len = inputStream.read(buffer)) != -1){
                    fos.write(buffer, 0 ,len);
                }
                fos.flush();
                fos.close();
                inputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
