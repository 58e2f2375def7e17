/*
 * Declares queries over a list of page sources: the current one, its sorter, and checks for
 * membership, acceptance and removal.
 */
package unnamed;

import java.util.List;

import ua.midanor.b2c.library.analytics.source.PageSource;

public interface PageSourceSelector {

    boolean isEmpty();

    boolean accepts(PageSource source);

    PageSource current();

    Sorter getSorter();

    List getSources();

    boolean contains(PageSource pageSource);

    boolean isRemovable(PageSource pageSource);
}
