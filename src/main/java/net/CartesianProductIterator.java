/*
 * Iterates over every combination taking one element from each input, in odometer order with the
 * last input varying fastest. One live iterator per input feeds a shared buffer, and position
 * marks the first slot to refresh: hasNext rewinds it past exhausted iterators, restarting each
 * from its Iterable, and next fills the buffer from position to the end. Any empty input makes the
 * product empty.
 */
package net;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

class CartesianProductIterator<T> extends UnmodifiableIterator<T[]> {
    // -2: not started yet, -1: exhausted
    private int position = -2;
    /**
     * Kept so an exhausted iterator can be recreated when the slot to its left advances.
     */
    private final Iterable<? extends T>[] inputs;
    private final Iterator<? extends T>[] iterators;
    /**
     * Slots left of position keep their values from the previous result and are reused.
     */
    private final T[] buffer;

    private CartesianProductIterator(Class<T> type, Iterable<? extends T>[] iterables) {
       this.inputs = iterables;
       // Generic arrays cannot be created directly in Java, so both arrays come from
       // CartesianUtils.createArray and are cast.
       this.iterators = (Iterator[])CartesianUtils.createArray(Iterator.class, this.inputs.length);

       for (int i = 0; i < this.inputs.length; ++i) {
           this.iterators[i] = BlockPosIterable.iterator(iterables[i]);
       }

       this.buffer = (T[])CartesianUtils.createArray(type, this.iterators.length);
    }

    private void reset() {
       // Position -1 makes every later hasNext return false and next throw NoSuchElementException.
       this.position = -1;
       ArrayUtil.fillObjects(this.iterators, (Object)null);
       ArrayUtil.fillObjects(this.buffer, (Object)null);
    }

    @Override
    public boolean hasNext() {
       // The first call only checks that every input has an element; next then fills the whole
       // buffer from slot 0.
       if(this.position == -2) {
          this.position = 0;

          for (Iterator iterator : this.iterators) {
              if (!iterator.hasNext()) {
                  this.reset();
                  return false;
              }
          }

          return true;
       } else {
          // After next, position equals the length, so this rewind runs once per combination; a
          // repeated hasNext returns the same answer without moving.
          if(this.position >= this.iterators.length) {
             this.position = this.iterators.length - 1;

             Iterator nextIterator;
             while(this.position >= 0) {
                nextIterator = this.iterators[this.position];
                if(nextIterator.hasNext()) {
                   break;
                }

                if(this.position == 0) {
                   this.reset();
                   break;
                }

                // For inputs [a, b] and [1, 2]: after [a, 2] the second iterator is empty, so it
                // restarts, position drops to 0, and the next call yields [b, 1]. A restarted
                // Iterable that yields nothing ends the iteration.
                nextIterator = BlockPosIterable.iterator(this.inputs[this.position]);
                this.iterators[this.position] = nextIterator;
                if(!nextIterator.hasNext()) {
                   this.reset();
                   break;
                }

                --this.position;
             }
          }

          return this.position >= 0;
       }
    }

    @Override
    public T[] next() {
       if(!this.hasNext()) {
          throw new NoSuchElementException();
       } else {
          while(this.position < this.iterators.length) {
             this.buffer[this.position] = this.iterators[this.position].next();
             ++this.position;
          }

          // A clone is returned because the buffer is overwritten by the following call.
          return this.buffer.clone();
       }
    }

    /**
     * Package-level constructor that delegates to the private one; the marker argument is not
     * read.
     */
    CartesianProductIterator(Class type, Iterable[] inputs, IteratorAccessMarker marker) {
       this(type, inputs);
    }
}
