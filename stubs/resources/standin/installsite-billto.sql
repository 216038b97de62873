-- Stand-in for the Oracle database: tables and made-up seed data of the installsite-billto area.
SET SCHEMA APPS;
-- Geography shared by the install-site, bill-to and ship-to selectors (xxcss_ct_gen_utils).
CREATE TABLE xxcss_ct_countries (country_code VARCHAR2(3) PRIMARY KEY, country_description VARCHAR2(100));
INSERT INTO xxcss_ct_countries VALUES ('US', 'United States'), ('CA', 'Canada'), ('DE', 'Germany'), ('IN', 'India');
CREATE TABLE xxcss_ct_states (country_code VARCHAR2(3), state_code VARCHAR2(10), state_description VARCHAR2(100),
  PRIMARY KEY (country_code, state_code));
INSERT INTO xxcss_ct_states VALUES ('US', 'CA', 'California'), ('US', 'NY', 'New York'), ('US', 'TX', 'Texas'),
  ('CA', 'ON', 'Ontario'), ('CA', 'QC', 'Quebec'), ('IN', 'KA', 'Karnataka');
CREATE TABLE xxcss_ct_business_entities (business_entity VARCHAR2(30) PRIMARY KEY, description VARCHAR2(100));
INSERT INTO xxcss_ct_business_entities VALUES ('AMER', 'Americas'), ('EMEA', 'Europe, Middle East and Africa'),
  ('APAC', 'Asia Pacific');
-- Address books (xxcss_scm_addsrch_pkg): the sites a user saved, per module (INST install sites,
-- SHIP ship-to sites, BILL bill-to sites); latest_added_flag marks the user's last added batch.
CREATE TABLE xxcss_scm_address_book (user_id VARCHAR2(100), module VARCHAR2(10), site_id VARCHAR2(30),
  date_added TIMESTAMP, latest_added_flag VARCHAR2(1), PRIMARY KEY (user_id, module, site_id));
-- Install sites (xxcss_ct_install_selector, the install-site search service): their customers
-- (parent_gu_id: the global ultimate parent), the sites, the (context, value) pairs a site belongs
-- to for within-context searches, and the customer ids replaced by another (xxcss_ct_stc_profile_option).
CREATE TABLE xxcss_ct_site_customers (customer_id NUMBER(18) PRIMARY KEY, customer_name VARCHAR2(240), parent_gu_id NUMBER(18));
INSERT INTO xxcss_ct_site_customers VALUES (1001, 'Acme Networks', 1001), (1002, 'Acme Networks West', 1001),
  (2001, 'Borealis Telecom', 2001), (3001, 'Kestrel Systems', 3001), (4001, 'Lumen Retail', 4001);
CREATE TABLE xxcss_ct_install_sites (site_id NUMBER(18) PRIMARY KEY, site_name VARCHAR2(240), customer_id NUMBER(18),
  address1 VARCHAR2(240), address2 VARCHAR2(240), address3 VARCHAR2(240), city VARCHAR2(60), state VARCHAR2(60),
  postal_code VARCHAR2(30), country VARCHAR2(3), status VARCHAR2(1), business_entity VARCHAR2(30), on_hold_flag VARCHAR2(1));
INSERT INTO xxcss_ct_install_sites VALUES
  (50001, 'Acme HQ', 1001, '100 Main St', 'Suite 1', NULL, 'San Jose', 'CA', '95134', 'US', 'A', 'AMER', 'N'),
  (50002, 'Acme Data Center', 1001, '200 Tasman Dr', NULL, NULL, 'San Jose', 'CA', '95134', 'US', 'A', 'AMER', 'N'),
  (50003, 'Acme West Lab', 1002, '12 Ocean Ave', NULL, NULL, 'Santa Cruz', 'CA', '95060', 'US', 'A', 'AMER', 'N'),
  (50004, 'Acme East Office', 1001, '5 Broadway', 'Floor 20', NULL, 'New York', 'NY', '10004', 'US', 'I', 'AMER', 'N'),
  (50005, 'Borealis Toronto', 2001, '1 King St W', NULL, NULL, 'Toronto', 'ON', 'M5H 1A1', 'CA', 'A', 'AMER', 'N'),
  (50006, 'Borealis Montreal', 2001, '900 Rue Peel', NULL, NULL, 'Montreal', 'QC', 'H3C 2H8', 'CA', 'A', 'AMER', 'Y'),
  (50007, 'Kestrel Berlin', 3001, 'Unter den Linden 1', NULL, NULL, 'Berlin', NULL, '10117', 'DE', 'A', 'EMEA', 'N'),
  (50008, 'Kestrel Bangalore', 3001, '10 MG Road', 'Block B', NULL, 'Bengaluru', 'KA', '560001', 'IN', 'A', 'APAC', 'N');
INSERT INTO xxcss_ct_install_sites SELECT 51000 + x, 'Lumen Store ' || LPAD(x, 2, '0'), 4001, x || ' Commerce St', NULL, NULL,
  'Austin', 'TX', '7870' || MOD(x, 10), 'US', 'A', 'AMER', 'N' FROM SYSTEM_RANGE(1, 30);
CREATE TABLE xxcss_ct_install_site_contexts (context VARCHAR2(30), context_value VARCHAR2(100), site_id NUMBER(18));
INSERT INTO xxcss_ct_install_site_contexts VALUES ('CONTRACT', '900100', 50001), ('CONTRACT', '900100', 50002),
  ('CONTRACT', '900100', 50003), ('QUOTE', 'Q-7001', 50005), ('QUOTE', 'Q-7001', 50006), ('QUOTE', 'Q-7001', 50007);
CREATE TABLE xxcss_ct_replaced_customers (old_customer_id VARCHAR2(30) PRIMARY KEY, new_customer_id VARCHAR2(30));
INSERT INTO xxcss_ct_replaced_customers VALUES ('1900', '1002');
-- The stc profile options the selector searches pass on to the search service.
CREATE TABLE xxcss_ct_stc_profile_options (option_name VARCHAR2(30) PRIMARY KEY, option_value VARCHAR2(240));
INSERT INTO xxcss_ct_stc_profile_options VALUES ('STC_PROFILE', 'CSS,SCM'), ('STC_RESULT_PROFILE', 'SITE,PARTY');
-- The rows of each install-site search, under its proc id (list InstallSiteSelector).
CREATE TABLE xxcss_ct_install_site_results (proc_id NUMBER(18), site_id NUMBER(18));
-- Made-up address books: pilot1 has saved two install sites.
INSERT INTO xxcss_scm_address_book VALUES ('pilot1', 'INST', '50001', TIMESTAMP '2024-03-01 10:00:00', 'N'),
  ('pilot1', 'INST', '50007', TIMESTAMP '2024-04-15 09:30:00', 'Y');
-- Bill-to sites (xxcss_ct_billto_selector, the bill-to search service): parent_gu_id and
-- parent_company name the global ultimate parent; the (context, value) pairs a bill-to site belongs
-- to for within-context searches; the rows of each bill-to search under its proc id (list billToSelector).
CREATE TABLE xxcss_ct_billto_sites (billto_id NUMBER(12) PRIMARY KEY, billto_name VARCHAR2(240), address1 VARCHAR2(240),
  address2 VARCHAR2(240), address3 VARCHAR2(240), city VARCHAR2(60), state VARCHAR2(60), postal_code VARCHAR2(30),
  country VARCHAR2(3), status VARCHAR2(1), business_entity VARCHAR2(30), parent_gu_id NUMBER(12), parent_company VARCHAR2(240));
INSERT INTO xxcss_ct_billto_sites VALUES
  (600001, 'Acme Networks', '100 Main St', 'Accounts Payable', NULL, 'San Jose', 'CA', '95134', 'US', 'A', 'AMER', 1001, 'Acme Networks'),
  (600002, 'Acme Networks West', '12 Ocean Ave', NULL, NULL, 'Santa Cruz', 'CA', '95060', 'US', 'A', 'AMER', 1001, 'Acme Networks'),
  (600003, 'Borealis Telecom', '1 King St W', NULL, NULL, 'Toronto', 'ON', 'M5H 1A1', 'CA', 'A', 'AMER', 2001, 'Borealis Telecom'),
  (600004, 'Kestrel Systems GmbH', 'Unter den Linden 1', NULL, NULL, 'Berlin', NULL, '10117', 'DE', 'A', 'EMEA', 3001, 'Kestrel Systems'),
  (600005, 'Acme Networks Old Billing', '1 Old Rd', NULL, NULL, 'San Jose', 'CA', '95134', 'US', 'I', 'AMER', 1001, 'Acme Networks'),
  (600006, 'Kestrel Systems India', '10 MG Road', 'Block B', NULL, 'Bengaluru', 'KA', '560001', 'IN', 'A', 'APAC', 3001, 'Kestrel Systems'),
  (600007, 'Borealis Telecom Quebec', '900 Rue Peel', NULL, NULL, 'Montreal', 'QC', 'H3C 2H8', 'CA', 'I', 'AMER', 2001, 'Borealis Telecom');
INSERT INTO xxcss_ct_billto_sites SELECT 601000 + x, 'Lumen Retail Store ' || LPAD(x, 2, '0'), x || ' Commerce St', NULL, NULL,
  'Austin', 'TX', '7870' || MOD(x, 10), 'US', 'A', 'AMER', 4001, 'Lumen Retail' FROM SYSTEM_RANGE(1, 30);
CREATE TABLE xxcss_ct_billto_contexts (context VARCHAR2(30), context_value VARCHAR2(100), billto_id NUMBER(12));
INSERT INTO xxcss_ct_billto_contexts VALUES ('CONTRACT', '900100', 600001), ('CONTRACT', '900100', 600002),
  ('CONTRACT', '900100', 600005), ('QUOTE', 'Q-7001', 600003), ('QUOTE', 'Q-7001', 600004), ('QUOTE', 'Q-7001', 600007);
INSERT INTO xxcss_ct_billto_contexts SELECT 'QUOTE', 'Q-7002', 601000 + x FROM SYSTEM_RANGE(1, 30);
CREATE TABLE xxcss_ct_billto_results (proc_id NUMBER(18), billto_id NUMBER(12));
-- Bill-to ids replaced by another (the replaced-id lookup of xxcss_ct_stc_profile_option).
INSERT INTO xxcss_ct_replaced_customers VALUES ('600005', '600001'), ('600007', '600003');
-- Made-up bill-to address books: pilot1 (internal) and partner1 (external, one inactive site).
INSERT INTO xxcss_scm_address_book VALUES ('pilot1', 'BILL', '600001', TIMESTAMP '2024-02-01 08:00:00', 'N'),
  ('pilot1', 'BILL', '600004', TIMESTAMP '2024-03-10 11:00:00', 'N'), ('pilot1', 'BILL', '600006', TIMESTAMP '2024-05-20 16:45:00', 'Y'),
  ('partner1', 'BILL', '600003', TIMESTAMP '2024-01-15 09:00:00', 'N'), ('partner1', 'BILL', '600007', TIMESTAMP '2024-06-01 12:00:00', 'Y');
