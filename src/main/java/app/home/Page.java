/*
 * The pages a control-center item can show; Main is the default.
 */
package app.home;

public enum Page {
    Main,
    Inputs,
    InputSettings,
    Update,
    Setup
}
