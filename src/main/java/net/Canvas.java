package net;

/** The client's listener for a status query: the server's status, then the answer to its ping. */
public interface Canvas extends Packet2 {
    void draw(StatusResponsePacket status);

    void draw(TimestampMessage pong);
}
