/*
 * Contract for publishing a keyed string message to a named topic.
 */
package cyrelin.example.motan.api;

public interface KafkaService {

    void send(String topic, String key, String data);

    void sendAsync(String topic, String key, String data);

}
