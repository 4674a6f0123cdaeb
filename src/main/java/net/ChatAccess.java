package net;

/** Shows lines in the HUD's chat. */
public class ChatAccess {
    public static void printMessage(ChatHistory chat, ChatComponent message) {
        EntityActions2.dispatch(chat, message);
    }
}
