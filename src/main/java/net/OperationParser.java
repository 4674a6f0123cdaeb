package net;

/**
 * The operation an animation term's operator stands for: "=", "+", "-", "*" or "/". The line
 * reader keeps the first term's operator as written, with its "=" (as "+="), and gives the later
 * terms only the sign, so the first character decides.
 */
public class OperationParser {
    public static Operation parse(String operator) {
        switch (operator.isEmpty() ? "" : operator.substring(0, 1)) {
            case "+":
                return Operation.ADD;
            case "-":
                return Operation.SUBSTRACT;
            case "*":
                return Operation.MULTIPLY;
            case "/":
                return Operation.DIVIDE;
            default:
                return Operation.SET;
        }
    }
}
