/*
 * Immutable holder for an encoding name, with b as a static factory and a returning the name;
 * equality and hashing follow the name string alone.
 */
package unnamed;

public final class Encoding {
   public final String name;

   public static Encoding b(String name) {
      return new Encoding(name);
   }

   public Encoding(String name) {
      // Rejecting null here lets equals and hashCode dereference name without checks, and two
      // instances with the same text are equal.
      if (name == null) {
         throw new NullPointerException("name is null");
      } else {
         this.name = name;
      }
   }

   public String a() {
      return this.name;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         boolean result;
         if (!(obj instanceof Encoding)) {
            result = false;
         } else {
            result = this.name.equals(((Encoding) obj).name);
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public String toString() {
      return "Encoding{name=\"" + this.name + "\"}";
   }
}
