/*
 * Which profile a notice on the home screen speaks for (HomeViewModel.showNotice). The Kids
 * profile's notices say why an app was kept away or why time ran out.
 */
package profile;

public enum ProfileType {
    Kids
}
