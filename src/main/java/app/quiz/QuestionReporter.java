/*
 * Sends one question snapshot per call through GatewayClient and remembers the ids the gateway
 * accepted in a shared set. Calls made on the main thread are handed to a new thread as a kind-0
 * DispatchTask, which calls back into reportQuestion from that thread. Every access to the set
 * synchronizes on the set itself.
 */
package app.quiz;

import android.os.Looper;
import android.util.Log;

import app.audio.StringUtils;
import app.policy3.ResultUtils;
import app.quiz.catalog.QuizItem;
import app.result.FailureUtil;
import app.util.HashUtils;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 把题目快照和反馈原因上报到网关 `/v1/quiz/report`；同一进程内每道题只在上报成功后记入集合，不再重复上报。
 */
public abstract class QuestionReporter {
   /**
    * Holds the ids of accepted reports. It is never cleared, so it grows for the life of the
    * process.
    */
   public static final LinkedHashSet reportedIds = new LinkedHashSet();

   /** Ids whose report is being sent; guarded by reportedIds. */
   private static final Set<String> pendingIds = new HashSet<String>();

   /**
    * 上报一道题，返回是否上报成功。题号为空、在主线程调用（转后台线程执行）、已上报过或请求失败时返回 false。
    */
   public static boolean reportQuestion(QuizItem item, int chosenIndex, String reason) {
      try {
         v3.j_2.e("item", item);
         v3.j_2.e("reason", reason);
         String questionId = item.questionId;
         if(StringUtils.isBlank(questionId)) {
            return false;
         }

         if(v3.j_2.a(Looper.myLooper(), Looper.getMainLooper())) {
            Log.w("QuestionReporter", "report 被主线程调用，已转后台执行：".concat(questionId));
            (new Thread(new DispatchTask(chosenIndex, 0, item, reason))).start();
            return false;
         }

         Set ids = reportedIds;
         synchronized(ids) {
            if(ids.contains(questionId)) {
               return false;
            }
         }

         JSONObject body = new JSONObject();
         body.put("question_id", questionId);
         body.put("prompt", item.prompt);
         body.put("options", new JSONArray(item.options));
         body.put("answer_index", item.answerIndex);
         body.put("explanation", item.explanation);
         String source = item.sourceKind.toLowerCase(Locale.ROOT);
         v3.j_2.d("toLowerCase(...)", source);
         body.put("source", source);
         body.put("chosen_index", chosenIndex);
         // A blank reason is sent as other, and note is always sent empty.
         body.put("reason", StringUtils.isBlank(reason) ? "other" : reason);
         body.put("note", "");

         synchronized(ids) {
            if(ids.contains(questionId) || !pendingIds.add(questionId)) {
               return false;
            }
         }

         Object result;
         try {
            GatewayClient client = GatewayClient.INSTANCE;
            String payload = body.toString();
            v3.j_2.d("toString(...)", payload);
            String token = GatewayClient.getDeviceToken();
            boolean accepted = false;
            // With no device token nothing is sent, and the report counts as not accepted.
            if(token != null) {
               String response = GatewayClient.postJson(HashUtils.concat(client.getGatewayBaseUrl(), "/v1/quiz/report"), payload, token, GatewayClient.getOrCreateDeviceNo(), 15000);
               if(response != null) {
                  Object parsed;
                  try {
                     parsed = new JSONObject(response);
                  } catch (Throwable error) {
                     parsed = ResultUtils.failure(error);
                  }

                  JSONObject reply = (JSONObject)(parsed instanceof f3.i_2 ? null : parsed);
                  // Success requires a JSON reply whose code field is 0. An unparseable body, or a
                  // missing code (which defaults to -1), counts as a rejection.
                  if(reply != null && reply.optInt("code", -1) == 0) {
                     accepted = true;
                  }
               }
            }

            result = accepted;
         } catch (Throwable error) {
            result = ResultUtils.failure(error);
         }

         // Only thrown errors are logged here; a plain rejection returns false without a log line.
         Throwable failure = FailureUtil.exceptionOrNull(result);
         if(failure != null) {
            StringBuilder message = new StringBuilder("上报失败: ");
            message.append(failure.getMessage());
            Log.w("QuestionReporter", message.toString());
         }

         boolean reported = (Boolean)(result instanceof f3.i_2 ? Boolean.FALSE : result);
         if(reported) {
            Set reported_ = reportedIds;
            synchronized(reported_) {
               reported_.add(questionId);
               pendingIds.remove(questionId);
            }

            StringBuilder message = new StringBuilder("已上报 ");
            message.append(questionId);
            message.append(" reason=");
            message.append(reason);
            Log.i("QuestionReporter", message.toString());
         }

         if(!reported) {
            synchronized(ids) {
               pendingIds.remove(questionId);
            }
         }

         return reported;
      } catch (Throwable error) {
         // Rethrows the original throwable unchanged, including checked ones, by way of the
         // generic cast in rethrow.
         throw rethrow(error);
      }
   }

   /**
    * The unchecked cast to T lets a checked throwable escape without being declared. The declared
    * RuntimeException return type lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
