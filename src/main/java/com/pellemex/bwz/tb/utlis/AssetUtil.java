/*
 * Reads a whole text asset into a String line by line, returning an empty string if opening or
 * reading fails.
 */
package com.pellemex.bwz.tb.utlis;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtil {

    public static String getStringFormAsset(Context context, String fileName) {
        BufferedReader bufferedReader = null;
        String tempString;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
            while ((tempString = bufferedReader.readLine()) != null) {
                // readLine strips line endings, so each line gets '\n' put back. CRLF text comes
                // out with LF, and any non-empty asset ends with a newline.
                stringBuilder.append(tempString).append('\n');
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
