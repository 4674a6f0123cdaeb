package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/** A chat text crosses the wire as JSON (PacketBufferHelper's chat fields) with each piece's style, which TextWrapper draws from. */
class ChatComponentJsonTest {
    @Test
    void styleAndClickSurviveTheWire() throws Exception {
        TextComponent name = new TextComponent("ann");
        name.getStyle().withVisible(true).withToggle(true).withActive(true).withLocked(true).withName("ann")
            .withKey(new ClickEvent(ClickAction.SUGGEST_COMMAND, "/msg ann "));
        name.appendSibling(new TextComponent(" says").setStyle(new Style().withFormat(ChatColor2.RED))).appendText(" hi");

        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        PacketBufferHelper.writeItemStack(buffer, name);
        assertTrue(JsonParser.parseString(new PacketBuffer(buffer.copy()).readString(32767)).getAsJsonObject().get("bold").getAsBoolean());
        ChatComponent back = PacketBufferHelper.readItemStack(buffer);

        assertEquals("\u00a7l\u00a7o\u00a7n\u00a7mann\u00a7r\u00a7c says\u00a7r hi\u00a7r", back.getFormattedText());
        assertEquals("ann", back.getStyle().getLabel());
        ClickEvent click = (ClickEvent) back.getStyle().getHandle();
        assertSame(ClickAction.SUGGEST_COMMAND, click.getAction());
        assertEquals("/msg ann ", click.getValue());
    }
}
