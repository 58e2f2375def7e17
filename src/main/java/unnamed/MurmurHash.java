/*
 * Mixes an int by multiplying, rotating left 15 bits and multiplying again.
 */
package unnamed;

public abstract class MurmurHash {
    public static int scramble(int value) {
        int k1 = (int) (value * -862048943L);
        return (int) (Integer.rotateLeft(k1, 15) * 461845907L);
    }
}
