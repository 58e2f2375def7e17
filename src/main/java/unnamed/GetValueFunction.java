/*
 * Ng6 subclass that registers a vD6 over valueProvider under "getValue" in the inherited map b.
 * Its d ignores its arguments and returns nh6.s.
 */
package unnamed;

import java.util.List;

public final class GetValueFunction extends Ng6 {
    public final zC6 valueProvider;

    public GetValueFunction(String name, zC6 valueProvider) {
        super(name);
        this.valueProvider = valueProvider;
        this.b.put("getValue", new vD6(this, "getValue", valueProvider));
    }

    @Override
    public final nh6 d(Lt6 environment, List arguments) {
        return nh6.s;
    }
}
