/*
 * Overloads that hand a model part or a vector tween to a page's add method, along with two
 * strings.
 */
package net;

public class Sender {
    public static void send(Page page, ModelPart part, String s, String title) {
        page.add(part, s, title);
    }

    public static void send(Page page, Vector3fTween tween, String s, String title) {
        page.add(tween, s, title);
    }

}
