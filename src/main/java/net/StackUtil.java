/*
 * Static wrappers over java.util.Stack, where pop throws EmptyStackException on an empty stack and
 * push returns the element it pushed.
 */
package net;

import java.util.Stack;

public class StackUtil {
    public static <E> boolean isEmpty(Stack<E> stack) {
        return stack.isEmpty();
    }

    public static <E> E pop(Stack<E> stack) {
        return stack.pop();
    }

    public static <E> E push(Stack<E> stack, E element) {
        return stack.push(element);
    }
}
