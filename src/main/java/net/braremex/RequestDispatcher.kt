/*
 * Routes incoming events to pending requests held in the registry and resolves them. The chat,
 * world and player handlers each use a fixed packet to pull the matching requests out of the
 * registry, then complete each one with a value taken from the event. The server handler finds a
 * single request by a timestamp read from Timer, then completes it either normally or with a
 * UnionException. Completion either hands the result to the request's callback, or stores it in
 * the request's latch and then notifies that latch.
 */
package net.braremex

import net.Containers
import net.EntryUtil2
import net.KeyConverter
import net.KeyHolder
import net.LatchUtil
import net.Logger2
import net.NumberConverter
import net.Notifier
import net.RequestHelper
import net.BrareMexHelper
import net.UnionUtil
import net.Validator

internal class RequestDispatcher(private val registry: DrawMode) : EventDispatcher() {

    override fun handleChatEvent(eventObject: ChatEvent2) {
        val targetPacket = ChatPacketHolder as Packet
        // The matching list is fully built, and those requests removed from the registry, before
        // any of them is completed.
        val matchingRequests = filterByPacket(targetPacket)
        for (requestInstance in matchingRequests) {
            complete(requestInstance, eventObject.items)
        }
    }

    override fun handleWorldEvent(eventObject: WorldEvent) {
        val targetPacket = WorldPacketHolder as Packet
        val matchingRequests = filterByPacket(targetPacket)
        for (requestInstance in matchingRequests) {
            complete(requestInstance, eventObject.payload)
        }
        if (Logger2.getInstance() == null) {
            Request.setBuffer(IntArray(4))
        }
    }

    override fun handlePlayerEvent(eventObject: PlayerEvent) {
        val targetPacket = PlayerPacketHolder as Packet
        val matchingRequests = filterByPacket(targetPacket)
        for (requestInstance in matchingRequests) {
            complete(requestInstance, eventObject.displayName)
        }
    }

    override fun handleServerEvent(eventObject: ServerEvent) {
        // The handler returns without doing anything if no time is available or if no pending
        // request carries that timestamp.
        val timestampObj = KeyHolder.getTime(Timer) ?: return
        val timestamp = NumberConverter.toLong(timestampObj)
        val storedRequest = findByTimestamp(timestamp) ?: return
        // An enabled event fails the request with the event's label as the error message.
        // Otherwise the request is completed with null.
        if (UnionUtil.isEnabled(eventObject)) {
            val errorInstance = UnionException(UnionUtil.getLabel(eventObject))
            completeExceptionally(storedRequest, errorInstance)
        } else {
            complete(storedRequest, null)
        }
        // The flag is set after either outcome, but it is not reached on the early returns above.
        UnionUtil.setFlag(eventObject, true)
    }

    /**
     * A callback request whose handler is null drops the error silently. A latch request that has
     * no latch goes to Validator.fail().
     */
    private fun <T> completeExceptionally(request: Request<T>, error: Throwable) {
        if (RequestHelper.hasCallback(request)) {
            val handler = RequestHelper.getCallback(request)
            if (handler != null) {
                handler.accept(error)
            }
        } else {
            val latchProvider = RequestHelper.getLatch(request)
            (latchProvider ?: Validator.fail())
                .let { latch -> LatchUtil.setThrowable(latch, error) }
            val target = RequestHelper.getLatch(request)
                .let { latch -> LatchUtil.getLatch(latch) }
            Notifier.notify(target)
        }
    }

    /**
     * This mirrors completeExceptionally, but uses the consumer instead of the error callback, and
     * the value instead of the throwable.
     */
    private fun <T> complete(request: Request<T>, result: T) {
        if (RequestHelper.hasCallback(request)) {
            val processor = RequestHelper.getConsumer(request)
            if (processor != null) {
                processor.accept(result)
            }
        } else {
            val latchProvider = RequestHelper.getLatch(request)
            (latchProvider ?: Validator.fail())
                .let { latch -> LatchUtil.setValue(latch, result) }
            val target = RequestHelper.getLatch(request)
                .let { latch -> LatchUtil.getLatch(latch) }
            Notifier.notify(target)
        }
    }

    private fun findByTimestamp(timestamp: Long): Request<Any?>? {
        // The scan is linear. Requests whose timestamp does not convert to a Long are skipped.
        // Only the first match is removed and returned, so requests with duplicate timestamps are
        // resolved one per event.
        for (requestInstance in Containers.asIterable(registry)) {
            val extractedTimestamp = RequestHelper.getTimestamp(requestInstance)
            val requestTimestamp = extractedTimestamp.let { ts -> KeyConverter.toLong(ts) } ?: continue

            if (requestTimestamp == timestamp) {
                val wrapper = Containers.asIterable(registry)
                EntryUtil2.remove(wrapper, requestInstance)
                return requestInstance
            }
        }
        return null
    }

    // Collects the pending requests answered by this packet and takes them out of the registry.
    private fun filterByPacket(targetPacket: Packet): ArrayList<Request<Any?>> {
        val matchingRequests = ArrayList<Request<Any?>>()
        for (requestInstance in Containers.asIterable(registry)) {
            val requestOwner = RequestHelper.getOwner(requestInstance)
            // A request needs both a non-null owner equal to the packet and a timestamp equal to
            // the packet's id. For example, an owner equal to the packet with timestamp 7, and
            // idOf(packet) returning 7, gives a match.
            val isOwnerMatch = requestOwner != null && requestOwner == targetPacket
            val isIdMatch = isOwnerMatch &&
                RequestHelper.getTimestamp(requestInstance).let { ts -> KeyConverter.toLong(ts) } ==
                BrareMexHelper.idOf(targetPacket)
            if (isIdMatch) {
                // The reified check can only test for the Request class, because its type argument
                // is not available at runtime.
                applyClosure<Request<Any?>>(requestInstance) { matchingRequests.add(it) }
                val wrapper = Containers.asIterable(registry)
                EntryUtil2.remove(wrapper, requestInstance)
            }
        }
        return matchingRequests
    }

    // Runs the closure only when the argument is of type T.
    private inline fun <reified T> applyClosure(argument: Any?, closure: (T) -> Unit) {
        if (argument is T) {
            closure(argument)
        }
    }
}
