/*
 * Implements KafkaService by handing each message to the shared KafkaProducerTool, either blocking
 * on the result or not. On shutdown it turns off the heartbeat switch that startup turned on.
 */
package cyrelin.example.motan.provider.kafka.impl;

import com.weibo.api.motan.util.MotanSwitcherUtil;

import java.util.concurrent.ExecutionException;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;

import cyrelin.example.motan.api.KafkaService;
import cyrelin.toolkit.kafka.producer.KafkaProducerTool;

public class KafkaServiceImpl implements KafkaService {

    @Autowired
    KafkaProducerTool kafkaProducerTool;

    @PreDestroy
    public void destroy() {
        MotanSwitcherUtil.setSwitcherValue("feature.configserver.heartbeat", false);
    }

    @Override
    public void send(String topic, String key, String data) {
        try {
            // get() blocks until the send completes, and any failure is only printed, not rethrown
            // to the caller.
            kafkaProducerTool.send(topic, key, data).get();
            kafkaProducerTool.flush();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendAsync(String topic, String key, String data) {
        // The returned future is dropped, so the caller gets no delivery result.
        kafkaProducerTool.send(topic, key, data);
        kafkaProducerTool.flush();
    }

}
