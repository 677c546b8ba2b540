/*
 * Database connection details: host, database name, port, table and a secret ARN string. The port
 * is a nullable Int with no range check here, so a value outside the TCP port range, such as
 * 70000, passes through build unchanged.
 */
package aws.sdk.kotlin.services.kendra.model

class ConnectionConfiguration private constructor(builder: Builder) {
    val databaseHost: kotlin.String? = builder.databaseHost
    val databaseName: kotlin.String? = builder.databaseName
    val databasePort: kotlin.Int? = builder.databasePort
    val secretArn: kotlin.String? = builder.secretArn
    val tableName: kotlin.String? = builder.tableName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ConnectionConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var databaseHost: kotlin.String? = null
        var databaseName: kotlin.String? = null
        var databasePort: kotlin.Int? = null
        var secretArn: kotlin.String? = null
        var tableName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ConnectionConfiguration = ConnectionConfiguration(this)
    }
}
