/*
 * DeviceLinkApi is the name some callers give the TV API client; it is ApiClient.
 */
package app.policy

typealias DeviceLinkApi = ApiClient
