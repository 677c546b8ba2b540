/*
 * Writes a WebCrawlerConfiguration into a Smithy Serializer as one JSON object. Each field
 * descriptor pairs a property with its JSON key and serial kind. OBJ_DESCRIPTOR groups those
 * descriptors so that serializeStruct can open and close the object. Scalar properties are written
 * directly, string lists are written element by element, and nested structures are handed to their
 * own document serializers. A null property is skipped, so its key does not appear.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.WebCrawlerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// serializer object descriptors
private val AUTHENTICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuthenticationConfiguration"))
private val CRAWLDEPTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CrawlDepth"))
private val MAXCONTENTSIZEPERPAGEINMEGABYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("MaxContentSizePerPageInMegaBytes"))
private val MAXLINKSPERPAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxLinksPerPage"))
private val MAXURLSPERMINUTECRAWLRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxUrlsPerMinuteCrawlRate"))
private val PROXYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProxyConfiguration"))
private val URLEXCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UrlExclusionPatterns"))
private val URLINCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UrlInclusionPatterns"))
private val URLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Urls"))
/**
 * Fields are registered here in alphabetical order, but the function below writes them in a
 * different order.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR)
    field(CRAWLDEPTH_DESCRIPTOR)
    field(MAXCONTENTSIZEPERPAGEINMEGABYTES_DESCRIPTOR)
    field(MAXLINKSPERPAGE_DESCRIPTOR)
    field(MAXURLSPERMINUTECRAWLRATE_DESCRIPTOR)
    field(PROXYCONFIGURATION_DESCRIPTOR)
    field(URLEXCLUSIONPATTERNS_DESCRIPTOR)
    field(URLINCLUSIONPATTERNS_DESCRIPTOR)
    field(URLS_DESCRIPTOR)
}

/**
 * Every property is optional, so an input with all properties null produces an empty object.
 */
fun serializeWebCrawlerConfigurationDocument(serializer: Serializer, input: WebCrawlerConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Urls, ProxyConfiguration and AuthenticationConfiguration are written by their own
        // serializers through the same Serializer, so their contents nest under these keys.
        input.urls?.let { field(URLS_DESCRIPTOR, it, ::serializeUrlsDocument) }
        input.crawlDepth?.let { field(CRAWLDEPTH_DESCRIPTOR, it) }
        input.maxLinksPerPage?.let { field(MAXLINKSPERPAGE_DESCRIPTOR, it) }
        input.maxContentSizePerPageInMegaBytes?.let { field(MAXCONTENTSIZEPERPAGEINMEGABYTES_DESCRIPTOR, it) }
        input.maxUrlsPerMinuteCrawlRate?.let { field(MAXURLSPERMINUTECRAWLRATE_DESCRIPTOR, it) }
        // Only a null list is omitted. An empty list still writes the key with an empty array.
        if (input.urlInclusionPatterns != null) {
            listField(URLINCLUSIONPATTERNS_DESCRIPTOR) {
                input.urlInclusionPatterns.forEach { serializeString(it) }
            }
        }
        // This follows the same rule as the inclusion patterns, and each pattern is written as a
        // plain string.
        if (input.urlExclusionPatterns != null) {
            listField(URLEXCLUSIONPATTERNS_DESCRIPTOR) {
                input.urlExclusionPatterns.forEach { serializeString(it) }
            }
        }
        input.proxyConfiguration?.let { field(PROXYCONFIGURATION_DESCRIPTOR, it, ::serializeProxyConfigurationDocument) }
        input.authenticationConfiguration?.let { field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeAuthenticationConfigurationDocument) }
    }
}
