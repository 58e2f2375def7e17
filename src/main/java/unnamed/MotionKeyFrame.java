/*
 * Stores keyframe points for one animated attribute, each an integer position with a float value,
 * and turns them into an interpolator that is sampled by progress. Points are appended with
 * addPoint; setup then sorts them by position, drops duplicate positions, scales positions by 0.01
 * and builds the interpolator through Interpolator.create. applyTo reads that interpolator, so it
 * must run after setup. TimedKeyFrame writes one scalar to the target by attribute name, while
 * CustomKeyFrame interpolates multi-value points taken from CustomAttributes.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Arrays;

public abstract class MotionKeyFrame {
    /**
     * Built by setup; stays null until a setup call has produced one.
     */
    public Interpolator interpolator;
    /**
     * Number of used slots in positions and values; the slots from index count upward are spare
     * capacity.
     */
    public int count;
    public String type;
    /**
     * Parallel arrays in which values[i] belongs to positions[i]; both start with capacity 10 and
     * always grow together.
     */
    public int[] positions = new int[10];
    public float[] values = new float[10];

    public abstract static class KeyPointSorter {
        // Iterative quicksort over positions, keeping values aligned
        public static void sortPoints(int[] keys, float[] points, int low, int high) {
            // The explicit stack holds [end, start] pairs with end at the lower index. After a
            // partition, the top pair is replaced by the left part and the right part is pushed
            // above it. A pair with start >= end is popped.
            int[] stack = new int[keys.length + 10];
            stack[0] = high;
            stack[1] = low;
            int top = 2;
            while (top > 0) {
                int startIndex = top - 1;
                int start = stack[startIndex];
                int endIndex = top - 2;
                int end = stack[endIndex];
                // Example: stack [2, 0] with pivot 1 becomes [0, 0, 2, 2]; the top pair (2..2) is
                // popped, then (0..0), and top reaches 0.
                if (start < end) {
                    int pivot = partition(keys, points, start, end);
                    stack[endIndex] = pivot - 1;
                    stack[startIndex] = start;
                    int next = top + 1;
                    stack[top] = end;
                    top += 2;
                    stack[next] = pivot + 1;
                } else {
                    top = endIndex;
                }
            }
        }

        /**
         * Each swap moves both arrays, so every value stays attached to its position.
         */
        public static void swap(int[] keys, float[] points, int first, int second) {
            int key = keys[first];
            keys[first] = keys[second];
            keys[second] = key;
            float point = points[first];
            points[first] = points[second];
            points[second] = point;
        }

        /**
         * Lomuto partition around keys[high]. Example: keys [30, 10, 20] use pivot 20; 10 moves to
         * slot 0, then the pivot is swapped into slot 1, giving [10, 20, 30], and the method
         * returns 1.
         */
        public static int partition(int[] keys, float[] points, int low, int high) {
            int pivot = keys[high];
            int store = low;
            while (low < high) {
                if (keys[low] <= pivot) {
                    swap(keys, points, store, low);
                    store++;
                }
                low++;
            }
            swap(keys, points, store, high);
            return store;
        }
    }

    public abstract void applyTo(KeyFrameTarget keyFrameTarget, float progress);

    public static class TimedKeyFrame extends MotionKeyFrame {
        public String name;
        public long time;

        public TimedKeyFrame(String name, long time) {
            this.name = name;
            this.time = time;
        }

        @Override
        public void applyTo(KeyFrameTarget keyFrameTarget, float progress) {
            // Looks up the target's id for name and sets it to interpolate(progress).
            keyFrameTarget.setValue(keyFrameTarget.getId(this.name), interpolate(progress));
        }
    }

    public static MotionKeyFrame createCustom(String name, CustomAttributes customAttributes) {
        return new CustomKeyFrame(name, customAttributes);
    }

    public static MotionKeyFrame createTimed(String name, long time) {
        return new TimedKeyFrame(name, time);
    }

    public float interpolate(float progress) {
        // Reads only dimension 0 of the interpolator, which fits frames holding one value per
        // point.
        return (float) this.interpolator.getValue(progress, 0);
    }

    /**
     * When the arrays are full they double, so the 11th point grows capacity from 10 to 20. Points
     * need not arrive in order, because setup sorts them.
     */
    public void addPoint(int position, float value) {
        int currentCount = this.count;
        int[] currentPositions = this.positions;
        if (currentCount + 1 > currentPositions.length) {
            this.positions = Arrays.copyOf(currentPositions, currentPositions.length * 2);
            this.values = Arrays.copyOf(this.values, this.values.length * 2);
        }
        int[] grownPositions = this.positions;
        int index = this.count;
        grownPositions[index] = position;
        this.values[index] = value;
        this.count = index + 1;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setup(int curveType) {
        int pointCount = this.count;
        // With no points, setup returns at once and builds no interpolator.
        if (pointCount == 0) {
            return;
        }
        KeyPointSorter.sortPoints(this.positions, this.values, 0, pointCount - 1);
        // This first pass counts distinct positions in the sorted array so that times and data are
        // sized exactly; for example, 0, 50, 50, 100 gives 3.
        int uniqueCount = 1;
        for (int i = 1; i < this.count; i++) {
            int[] sortedPositions = this.positions;
            if (sortedPositions[i - 1] != sortedPositions[i]) {
                uniqueCount++;
            }
        }
        double[] times = new double[uniqueCount];
        double[][] data = (double[][]) Array.newInstance((Class<?>) Double.TYPE, uniqueCount, 1);
        int index = 0;
        for (int i = 0; i < this.count; i++) {
            // Keeps the first entry of each run of equal positions. Because the quicksort is not
            // stable, insertion order does not decide which of the duplicate values survives.
            if (i <= 0 || this.positions[i] != this.positions[i - 1]) {
                // Positions are scaled by 0.01, so position 50 becomes time 0.5 and position 100
                // becomes 1.0.
                times[index] = this.positions[i] * 0.01d;
                data[index][0] = this.values[i];
                index++;
            }
        }
        this.interpolator = Interpolator.create(curveType, times, data);
    }

    @Override
    public String toString() {
        // Output is the type followed by one "[position , value] " group per point, with values
        // rounded to two decimals; for example, 1.234 at position 50 gives "[50 , 1.23] ".
        String result = this.type;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            result = result + "[" + this.positions[i] + " , " + decimalFormat.format(this.values[i]) + "] ";
        }
        return result;
    }

    public static class CustomKeyFrame extends MotionKeyFrame {
        public float[] points;
        public String customName;
        public CustomAttributes attributeSource;

        public CustomKeyFrame(String name, CustomAttributes customAttributes) {
            // The name must contain a comma. Its second comma-separated segment becomes
            // customName, so "CUSTOM,alpha" gives "alpha", while a name without a comma throws
            // ArrayIndexOutOfBoundsException.
            this.customName = name.split(",")[1];
            this.attributeSource = customAttributes;
        }

        @Override
        public void addPoint(int position, float value) {
            // Custom points carry several values and are added through addCustomPoint, so the
            // single-value form always throws.
            throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
        }

        @Override
        public void applyTo(KeyFrameTarget keyFrameTarget, float progress) {
            // The target must be a ViewAttributeTarget, or the cast throws ClassCastException.
            applyCustom((ViewAttributeTarget) keyFrameTarget, progress);
        }

        @Override
        public void setup(int curveType) {
            // The row width comes from the first attribute, and positions are used in the order
            // attributeSource holds them, without sorting.
            int count = this.attributeSource.getCount();
            int valueCount = this.attributeSource.getAttribute(0).getValueCount();
            double[] times = new double[count];
            this.points = new float[valueCount];
            double[][] data = (double[][]) Array.newInstance((Class<?>) Double.TYPE, count, valueCount);
            for (int i = 0; i < count; i++) {
                int position = this.attributeSource.getPosition(i);
                CustomAttribute attribute = this.attributeSource.getAttribute(i);
                times[i] = position * 0.01d;
                // points serves as a scratch buffer: each attribute fills it, and its values are
                // then copied into that attribute's data row.
                attribute.fillValues(this.points);
                int j = 0;
                while (true) {
                    float[] current = this.points;
                    if (j >= current.length) {
                        break;
                    }
                    data[i][j] = current[j];
                    j++;
                }
            }
            this.interpolator = Interpolator.create(curveType, times, data);
        }

        public void addCustomPoint(int position, CustomAttribute customAttribute) {
            this.attributeSource.addAttribute(position, customAttribute);
        }

        public void applyCustom(ViewAttributeTarget viewAttributeTarget, float progress) {
            // The interpolator writes the values for progress into points, and the first attribute
            // applies them to the target; setup must have run first.
            this.interpolator.interpolate(progress, this.points);
            this.attributeSource.getAttribute(0).applyTo(viewAttributeTarget, this.points);
        }
    }
}
