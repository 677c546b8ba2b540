/*
 * Configures the UserAgent middleware by assigning the shared awsUserAgentMetadata to its
 * staticMetadata field.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribePrincipalMappingUserAgentConfig : (UserAgent.Config) -> Unit by ({
    it.staticMetadata = awsUserAgentMetadata
})
