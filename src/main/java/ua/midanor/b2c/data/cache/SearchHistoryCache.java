/*
 * Stores search queries one at a time and returns them all as a list.
 */
package ua.midanor.b2c.data.cache;

import java.util.ArrayList;
import rx.Single;

public interface SearchHistoryCache {

    void add(String query);

    Single<ArrayList<String>> get();

    void clear();
}

