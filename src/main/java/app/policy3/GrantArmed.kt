/*
 * The SessionDecision of LocalPolicy.handleRestGrant when a free cloud grant was armed as a pending
 * local start (it starts when the child confirms).
 */
package app.policy3

data object GrantArmed : SessionDecision
