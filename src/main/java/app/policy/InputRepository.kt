/*
 * InputRepository is the name some callers give the policy mediator; it is PolicyMode.
 */
package app.policy

typealias InputRepository = PolicyMode
