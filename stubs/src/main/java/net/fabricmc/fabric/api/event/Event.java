// Stand-in for Fabric API's Event: listeners in order, reached through one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class Event<T> {
    protected final List<T> handlers = new ArrayList<>();
    protected T invoker;
    public final T invoker() { return invoker; }
    public void register(T listener) { handlers.add(listener); }
    public static <T> Event<T> of(Function<List<T>, T> invokerFactory) { Event<T> event = new Event<>() {}; event.invoker = invokerFactory.apply(event.handlers); return event; }
}
