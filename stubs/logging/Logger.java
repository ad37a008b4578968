/*
 * Stand-in for kotlin.collections.ArrayDeque (R8's g3.m_2, the type of the app logger's line
 * buffer AppLogger.logger) under the readable name logging.Logger: the supertype of g3.m_2.
 */
package logging;

public interface Logger {
}
