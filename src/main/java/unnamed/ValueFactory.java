/*
 * Wraps a value in a ProvidedValue from this factory, passing whether the value is null.
 */
package unnamed;

public final class ValueFactory extends BaseValueFactory {
  public ValueFactory(Function0 p) {
    super(p);
  }

  @Override
  public ProvidedValue create(Object value) {
    return new ProvidedValue(this, value, value == null, null, null, null, false);
  }
}
