/*
 * Interface with a single accessor returning the held BJ1 item.
 */
package unnamed;

public interface Holder {
    BJ1 getItem();
}
