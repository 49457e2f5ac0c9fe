// Stand-in for Forge's ParallelDispatchEvent: work enqueued here runs after the event, one after another.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		// Never completed, unlike Forge's future, which completes after the work runs.
		return new CompletableFuture<>();
	}

	/** The loader runs the enqueued work on its main thread. */
	public void runWork() {
		work.forEach(Runnable::run);
	}
}
