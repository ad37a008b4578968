/*
 * Runnable that carries one of several deferred actions, chosen by kind, along with a target
 * object, an int index and a payload whose types depend on the kind. run casts target and payload
 * to the types its branch expects, so a task built with mismatched kind and arguments fails with a
 * ClassCastException.
 */
package app.quiz;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import app.callback.ResultSink;
import app.holder.TaskHolder;
import app.listeners.ListenerEntry;
import app.listeners.ListenerEvent;
import app.policy3.ResultUtils;
import app.quiz.catalog.QuizItem;
import app.update.UpdateManager;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchTask implements Runnable {

   public final int kind;
   public final Object target;
   public final int index;
   public final Object payload;

   public DispatchTask(int index, int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.index = index;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object payload = this.payload;
      int index = this.index;
      Object target = this.target;
      switch(kind) {
      case 0:
         QuizItem item = (QuizItem)target;
         String reason = (String)payload;

         try {
            // Kind 0 runs a question report on whatever thread executes this task. Failures are
            // swallowed, so that thread ends quietly.
            QuestionReporter.reportQuestion(item, index, reason);
         } catch (Throwable error) {
            ResultUtils.failure(error);
         }
         return;
      case 1:
         UpdateManager.startConfirmation((Context)target, index, (Intent)payload);
         return;
      case 2:
         IntentSender.SendIntentException exception = (IntentSender.SendIntentException)payload;
         ((b.i_2)target).a(index, 0, (new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")).putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
         return;
      case 3:
         CopyOnWriteArraySet entries = (CopyOnWriteArraySet)target;
         ListenerEvent event = (ListenerEvent)payload;
         Iterator iterator = entries.iterator();

         while(iterator.hasNext()) {
            ListenerEntry entry = (ListenerEntry)iterator.next();
            if(!entry.released) {
               // Released entries are skipped entirely, and an index of -1 records no flag. Each
               // live entry is marked for flushing before the event is invoked on its listener.
               if(index != -1) {
                  entry.flags.add(index);
               }

               entry.needsFlush = true;
               event.invoke(entry.listener);
            }
         }

         return;
      default:
         // Any other kind treats target as a TaskHolder and hands the index and payload to its
         // callback.
         ResultSink sink = (ResultSink)((TaskHolder)target).callback;
         sink.deliver(index, payload);
      }

   }
}
