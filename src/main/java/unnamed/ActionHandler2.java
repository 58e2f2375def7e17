/*
 * One-method interface that handles an og2 action, also extending wA and IA.
 */
package unnamed;

public interface ActionHandler2 extends wA, IA {
    void handle(og2 action);
}
