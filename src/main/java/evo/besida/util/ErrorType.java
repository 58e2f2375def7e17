/*
 * Names the error categories and offers a case-insensitive check of whether a string is one of
 * them.
 */
package evo.besida.util;

import android.text.TextUtils;

public enum ErrorType {
    HTTP_ERROR,
    VALIDATION_ERROR,
    INVALID_CONTENT_TYPE,
    INTERNAL_ERROR,
    FORBIDDEN,
    UNKNOWN;

    /**
     * Returns false for null or empty input. Otherwise it compares the input against each
     * constant's name ignoring case, so "forbidden" matches FORBIDDEN.
     */
    public static boolean contains(String type){
        boolean contains = false;
        if (!TextUtils.isEmpty(type)){
            ErrorType[] values = ErrorType.values();
            for (ErrorType errorType : values){
                if (errorType.toString().equalsIgnoreCase(type)){
                    contains = true;
                    break;
                }
            }
        }

        return contains;
    }
}
