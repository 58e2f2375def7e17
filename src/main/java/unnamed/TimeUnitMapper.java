/*
 * Converts a long into a TimeUnitValue by delegating entirely to PlatformTimeUnits.toUnit.
 */
package unnamed;

public abstract class TimeUnitMapper {
    public static final TimeUnitValue toUnit(long j) {
        return PlatformTimeUnits.toUnit(j);
    }
}
