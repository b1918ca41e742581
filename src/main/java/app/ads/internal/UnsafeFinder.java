/*
 * Finds the sun.misc.Unsafe singleton by scanning the declared fields of Unsafe. Each field is
 * made accessible and read with a null receiver, and the first value that is an Unsafe instance is
 * returned, or null if none is. run wraps this as a PrivilegedExceptionAction, so it can be passed
 * to AccessController.doPrivileged.
 */
package app.ads.internal;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {
   public static final Unsafe findUnsafe() throws IllegalAccessException {
      Field[] fields = Unsafe.class.getDeclaredFields();
      int i = 0;

      int length;
      for (length = fields.length; i < length; ++i) {
         Field field = fields[i];
         field.setAccessible(true);
         Object value = field.get((Object) null);
         if (Unsafe.class.isInstance(value)) {
            return (Unsafe)Unsafe.class.cast(value);
         }
      }

      return null;
   }

   @Override
   public final Object run() throws IllegalAccessException {
      return findUnsafe();
   }
}
