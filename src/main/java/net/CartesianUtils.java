package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CartesianUtils {
   public static <T> Iterable<T[]> product(Class<T> type, Iterable<? extends Iterable<? extends T>> iterables) {
      return new CartesianIterable<>(type, toTypedArray(Iterable.class, iterables), null);
   }

   public static <T> Iterable<List<T>> cartesianList(Iterable<? extends Iterable<? extends T>> iterables) {
      return toLists(product(Object.class, iterables));
   }

   private static <T> Iterable<List<T>> toLists(Iterable<Object[]> arrays) {
      return Transformers.transform(arrays, new ListConverter(null));
   }

   private static <T> T[] toTypedArray(Class<? super T> type, Iterable<? extends T> iterable) {
      ArrayList list = ListFactory.newArrayList();
      Iterator iterator = BlockPosIterable.iterate(iterable);

      while(IteratorUtil.hasNext(iterator)) {
         ListUtil.add(list, IteratorUtil.next(iterator));
      }

      return (T[]) ListUtil.toArray(list, newArray(type, ListUtil.size(list)));
   }

   private static <T> T[] newArray(Class<? super T> type, int size) {
      return (T[]) (Object[]) ArrayFactory.newArray(type, size);
   }

   static Object[] createArray(Class type, int size) {
      return newArray(type, size);
   }
}
