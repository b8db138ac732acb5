/*
 * Builds the single KafkaProducerTool bean from the configured bootstrap servers, and
 * KafkaServiceImpl receives it by autowiring.
 */
package cyrelin.example.motan.provider.kafka.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;

import cyrelin.toolkit.kafka.producer.KafkaProducerTool;

@Component
public class KafkaConfig {

    /**
     * This must be injected before initKafka runs, or the tool would be built with null servers.
     */
    @Value("${spring.kafka.producer.bootstrap-servers}")
    String bootstrapServers;

    @Bean
    public KafkaProducerTool initKafka() {
        return new KafkaProducerTool(bootstrapServers);
    }

}
