/*
 * Wraps one Kafka producer that encodes keys and values as strings and sends them to the brokers
 * given at construction; send returns a future for the broker's acknowledgement, and flush blocks
 * until buffered records are sent.
 */
package cyrelin.toolkit.kafka.producer;

import java.util.Map;
import java.util.concurrent.Future;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.apache.kafka.common.serialization.StringSerializer;

public class KafkaProducerTool {

    private final KafkaProducer<String, String> producer;

    public KafkaProducerTool(String bootstrapServers) {
        // Only bootstrap.servers is set, so every other producer setting keeps the library
        // default.
        producer = new KafkaProducer<>(Map.of("bootstrap.servers", bootstrapServers),
                new StringSerializer(), new StringSerializer());
    }

    public Future<RecordMetadata> send(String topic, String key, String data) {
        return producer.send(new ProducerRecord<>(topic, key, data));
    }

    public void flush() {
        producer.flush();
    }

}
