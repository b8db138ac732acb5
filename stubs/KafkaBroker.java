// Stand-in for the Kafka cluster: one embedded broker (spring-kafka-test) on port 9092.
import org.springframework.kafka.test.EmbeddedKafkaBroker;

public class KafkaBroker {

    public static void main(String[] args) throws Exception {
        new EmbeddedKafkaBroker(1).kafkaPorts(9092).afterPropertiesSet();
        Thread.currentThread().join();
    }

}
