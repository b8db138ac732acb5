/*
 * Starts the Spring Boot application with the beans from every spring-*.xml on the classpath. It
 * then turns on the Motan config-server heartbeat switch and prints the port taken from the
 * export.port property.
 */
package cyrelin.example.motan.provider.kafka;

import com.weibo.api.motan.util.MotanSwitcherUtil;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ImportResource;

@SpringBootApplication
@ImportResource(locations = "classpath*:spring-*.xml")
public class MotanProviderKafkaApplication {

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(MotanProviderKafkaApplication.class, args);
        // This runs only after run returns, so the heartbeat is switched on once the context has
        // fully started.
        MotanSwitcherUtil.setSwitcherValue("feature.configserver.heartbeat", true);
        System.out.println("Motan Provider Kafka Started. Port:" + context.getEnvironment().getProperty("export.port"));
    }

}
