/*
 * Reads the nm, ind, ks and hd properties from a Lottie JsonReader into a k85 of a name, an int
 * id, an Lc.k result and a hidden flag. Any other property goes to reader.i0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public abstract class ShapeLayerParser {
    public static JsonReader.a propertyNames;

    static {
        propertyNames = JsonReader.a.a("nm", "ind", "ks", "hd");
    }

    public static k85 parseShapeLayer(JsonReader reader, BB2 composition) throws EOFException, ih2 {
        boolean isHidden = false;
        Dc empty = null;
        int matchId = 0;
        String name = null;

        while (reader.hasNext()) {
            // Case numbers follow the order of propertyNames: 0 is nm, 1 is ind, 2 is ks and 3 is
            // hd. Any other result falls to default.
            switch (reader.l(propertyNames)) {
                case 0:
                    name = reader.T();
                    break;
                case 1:
                    matchId = reader.m1();
                    break;
                case 2:
                    empty = Lc.k(reader, composition);
                    break;
                case 3:
                    isHidden = reader.u2();
                    break;
                default:
                    reader.i0();
            }
        }

        // Missing properties keep their starting values: a null name, ind 0, ks null and hd false.
        return new k85(name, matchId, empty, isHidden);
    }
}
