/*
 * Starts a single-partition embedded broker, points the application's producer at it, and checks
 * that records sent through both service methods reach topic t, while a send to an invalid topic
 * name throws nothing and delivers nothing.
 */
package cyrelin.example.motan.provider.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;

import cyrelin.example.motan.api.KafkaService;

@SpringBootTest(properties = "spring.kafka.producer.bootstrap-servers=${spring.embedded.kafka.brokers}")
@EmbeddedKafka(partitions = 1)
class KafkaServiceTest {

    @Autowired
    KafkaService kafkaService;

    @Autowired
    EmbeddedKafkaBroker broker;

    @Test
    void sendAndSendAsyncPublishAndABadTopicDoesNotThrow() {
        kafkaService.send("t", "k1", "v1");
        kafkaService.sendAsync("t", "k2", "v2");
        // Kafka does not allow a space in a topic name, so this send cannot succeed, yet the call
        // must not throw out of the service.
        kafkaService.send("bad topic", "k3", "v3");
        List<String> got = new ArrayList<>();
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(
                KafkaTestUtils.consumerProps("g", "false", broker), new StringDeserializer(), new StringDeserializer())) {
            consumer.subscribe(List.of("t"));
            KafkaTestUtils.getRecords(consumer).forEach(r -> got.add(r.key() + "=" + r.value()));
        }
        // With one partition, records come back in send order, so an exact list comparison also
        // proves that the bad-topic record is absent.
        assertEquals(List.of("k1=v1", "k2=v2"), got);
    }

}
