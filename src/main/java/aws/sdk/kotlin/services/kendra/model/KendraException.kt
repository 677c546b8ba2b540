package aws.sdk.kotlin.services.kendra.model

import aws.sdk.kotlin.runtime.http.AwsServiceException

// Base of every error the service returns. Unknown error codes are thrown as this class itself;
// the response metadata is set on it by setAseErrorMetadata.
open class KendraException : AwsServiceException {
    constructor(message: kotlin.String?) : super(message)

    /**
     * Use this form to keep an underlying cause; both arguments may be null.
     */
    constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
