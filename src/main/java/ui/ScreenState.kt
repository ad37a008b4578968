/*
 * The screen state ContinuationTask kind 5 collects a flow for (FlowSink kind 3). Its twin is the
 * wallpaper's FilmState (ContinuationDispatcher kind 3 steps that film's player); ContinuationTask
 * should name FilmState once it exists. Only the type is used.
 */
package ui

class ScreenState
