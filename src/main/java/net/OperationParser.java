package net;

/** The operation an animation term's operator stands for: "=", "+", "-", "*" or "/". */
public class OperationParser {
    public static Operation parse(String operator) {
        switch (operator) {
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
