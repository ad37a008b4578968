/*
 * The nodes of a pending future as PolicyUtils' compare-and-swap hooks see them: the future, its
 * listener list node and its waiter list node (a waiting thread and the next waiter).
 */
package futures

class PendingFuture {
    @Volatile
    var value: Any? = null

    @Volatile
    var listeners: ListenerNode? = null

    @Volatile
    var waiters: WaiterNode? = null
}

class ListenerNode(val task: Runnable?, val executor: java.util.concurrent.Executor?) {
    var next: ListenerNode? = null
}

class WaiterNode(@Volatile var thread: Thread?) {
    @Volatile
    var next: WaiterNode? = null
}
